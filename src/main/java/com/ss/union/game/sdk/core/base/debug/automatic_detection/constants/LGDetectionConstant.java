/*
 * Enum holders for detection type and pass or fail state; the class cannot be instantiated.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.constants;

/**
 * 自动化检测的类别与结果
 */
public final class LGDetectionConstant {
    private LGDetectionConstant() {
    }

    public enum DetectionType {
        AD
    }

    public enum DetectionState {
        PASS, FAIL
    }
}
