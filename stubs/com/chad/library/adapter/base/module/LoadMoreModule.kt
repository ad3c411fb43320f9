// Stand-in for BaseRecyclerViewAdapterHelper 3: marks an adapter that has a load-more footer.
package com.chad.library.adapter.base.module

interface LoadMoreModule
