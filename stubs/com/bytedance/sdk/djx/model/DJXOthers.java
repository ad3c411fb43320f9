// Stand-in for the short-drama content SDK (DJX): extra data of an answer.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
