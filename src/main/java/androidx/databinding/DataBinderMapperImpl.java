/*
 * Turns a layout id and the tag on its inflated root view into the matching generated binding, and
 * also does the reverse lookups: tag to layout id, and binding-variable id to its name.
 * getDataBinder needs the id and the tag to agree, so a root whose tag is not the expected "_0"
 * name fails loudly instead of being bound to the wrong class.
 */
package androidx.databinding;

import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.databinding.ChannelGroupItemBindingImpl;
import com.drabetro.client.databinding.MenuChannelItemBindingImpl;

/**
 * The mapper that DataBindingUtil looks up by this name, which the data-binding compiler writes
 * for each app: it makes the binding of the app's two data-binding layouts from their root tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view with no tag fails here, even when the layout id is one this mapper does not
        // handle.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.menu_channel_item) {
            if ("layout/menu_channel_item_0".equals(tag)) {
                return new MenuChannelItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_channel_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.channel_group_item) {
            if ("layout/channel_group_item_0".equals(tag)) {
                return new ChannelGroupItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for channel_group_item is invalid. Received: " + tag);
        }
        // Layouts other than these two give null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper never builds a binding over several root views; this overload always gives
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/menu_channel_item_0".equals(tag)) {
            return R.layout.menu_channel_item;
        }
        if ("layout/channel_group_item_0".equals(tag)) {
            return R.layout.channel_group_item;
        }
        // Unknown tags, null included, give 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only ids 0 and 1 have names; any other id maps to null.
        switch (id) {
            case 0:
                return "_all";
            case 1:
                return "channel";
            default:
                return null;
        }
    }
}
