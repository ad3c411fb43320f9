// Stand-in for the Pangle/CSJ dislike reason.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface FilterWord {
    String getId();

    String getName();

    boolean getIsSelected();

    List<FilterWord> getOptions();
}
