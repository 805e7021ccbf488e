package com.drabetro.client.ui.blog.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.mine.follow.MyFollowActivity;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PersonalHomePageActivityTest {

    /**
     * A self-media account's page, opened as a card's author opens it, lists the account's works
     * under its tabs, the chosen one's theme-coloured name readable on its tint; of two tabs
     * tapped at once, the last one's alone;
     * following it sticks, as the page shows when it opens again, and the user's follows list it;
     * unfollowed on the page, the follows show it unfollowed.
     */
    @Test
    public void aSelfMediaPageListsItsWorksAndFollowWorks() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000002", "123456");
        ActivityUtils.startBlogHomePageActivity(main, new Intent(), "m1");
        Intent open = shadowOf(main).getNextStartedActivity();
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the account's works");
        assertEquals(Arrays.asList("街拍：冬日暖阳", "小区里的新变化"), titles(list));
        TextView name = page.findViewById(R.id.tvBlogName);
        AppStart.waitFor(() -> "城市观察".equals(name.getText().toString()), "the account's name");
        Contrast.assertStandsOut(page.getWindow().getDecorView(), main.getString(R.string.all));
        // 文章 and then 短视频 tapped before either answers: the list shows the short videos alone.
        Tap.on(page.getWindow().getDecorView(), main.getString(R.string.article));
        Tap.on(page.getWindow().getDecorView(), main.getString(R.string.short_video));
        AppStart.waitFor(() -> titles(list).size() == 1, "one tab's works");
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        assertEquals(Arrays.asList("街拍：冬日暖阳"), titles(list));
        TextView follow = page.findViewById(R.id.tvFollow);
        assertEquals(main.getString(R.string.attention), follow.getText().toString());

        page.findViewById(R.id.rlFollow).performClick();
        AppStart.waitFor(() -> main.getString(R.string.followed).equals(follow.getText().toString()), "the follow");
        PersonalHomePageActivity again = Robolectric.buildActivity(PersonalHomePageActivity.class, open).setup().get();
        TextView followAgain = again.findViewById(R.id.tvFollow);
        AppStart.waitFor(() -> main.getString(R.string.followed).equals(followAgain.getText().toString()), "the kept follow");

        View follows = Robolectric.buildActivity(MyFollowActivity.class).setup().get().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(follows).contains("城市观察"), "the account in the user's follows");
        assertTrue(AppStart.texts(follows).contains(main.getString(R.string.followed)));
        again.findViewById(R.id.rlFollow).performClick();
        AppStart.waitFor(() -> AppStart.texts(follows).contains(main.getString(R.string.attention)), "the unfollow in the follows");
    }

    /**
     * At night the texts read light on the dark pages: the home list's 上拉加载更多, and the
     * self-media page's title, name, counts and 作品 heading.
     */
    @Test
    @Config(qualifiers = "night")
    public void atNightTheListFooterAndTheSelfMediaPageReadLightOnDark() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        assertReadable(main.findViewById(R.id.srl_classics_title), main);
        ActivityUtils.startBlogHomePageActivity(main, new Intent(), "m1");
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.tvBlogName);
        AppStart.waitFor(() -> "城市观察".equals(name.getText().toString()), "the account's name");
        for (int text : new int[]{R.id.tvBlogTitle, R.id.tvBlogName, R.id.tvWorksNum, R.id.tvFans, R.id.tvBlogList}) {
            assertReadable(page.findViewById(text), page);
        }
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (NewsItemEntity work : ((NewsMultiAdapter) list.getAdapter()).getData()) {
            titles.add(work.title);
        }
        return titles;
    }

    /** The text stands out from the screen's background at least 4.5 to 1, and that background is dark. */
    private static void assertReadable(TextView text, Activity screen) {
        float background = Color.luminance(((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor());
        float contrast = (Color.luminance(text.getCurrentTextColor()) + 0.05f) / (background + 0.05f);
        assertTrue(text.getText() + " at " + contrast + " to 1", background < 0.1f && contrast >= 4.5f);
    }
}
