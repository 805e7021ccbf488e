// Stand-in for ethanhua Skeleton's com.ethanhua.skeleton.Skeleton (not served by Maven Central).
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
