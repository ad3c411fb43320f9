/*
 * Holder PermissionManager reads: permission name, and a tip toasted when non-empty.
 */
package com.ss.union.game.sdk.common.permission.model;

/**
 * 一项待申请的权限及申请前给用户的说明
 */
public class PermissionItem {
    public String permission;
    public String tip;
}
