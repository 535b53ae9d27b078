// Stand-in for the SmartRefreshLayout v1 library, which no registry serves: a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
