// Stand-in for the SmartRefreshLayout v1 library, which no registry serves: a view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
