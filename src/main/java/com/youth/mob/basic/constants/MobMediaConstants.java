/*
 * Process-wide SDK state held in public static fields: the application, report server address,
 * background executor, partner and device identifiers, debug flags, global configs and platform
 * registries. Other classes read and assign these fields directly. The two platform maps are
 * ConcurrentHashMap instances, so they can be read and written from several threads.
 */
package com.youth.mob.basic.constants;

import android.app.Application;

import com.youth.mob.basic.IPlatform;
import com.youth.mob.basic.bean.MobGlobalConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 聚合SDK全局状态
 */
public class MobMediaConstants {

    /**
     * Helpers that read resources, inflate views or query packages dereference this without a null
     * check, so it must be set before they run.
     */
    public static Application application;

    // 聚合服务地址
    public static String mediaServerUrl = "";

    // 后台任务执行器
    public static Executor backgroundExecutor = Executors.newCachedThreadPool();

    public static String partnerChannel;
    public static String partnerUserId;
    public static String partnerWeChartId;

    // 已初始化成功的平台
    public static final Map<String, IPlatform> platforms = new ConcurrentHashMap<>();
    // 平台是否初始化中
    public static final Map<String, Boolean> platformInitializingMaps = new ConcurrentHashMap<>();

    public static String deviceAndroidId;
    public static String deviceImei;
    public static String deviceOaid;

    public static boolean debugMode = false;
    public static boolean testMode = false;

    /**
     * Assigned by the dispatcher from a config that parsed and passed its validity check.
     */
    public static MobGlobalConfigs mobGlobalConfigs;

    // 试玩检测时忽略的Activity包名
    public static final List<String> ignoreMediaActivityPackage = new ArrayList<>();

    public static String getPartnerUserId() {
        return partnerUserId;
    }

    public static MobGlobalConfigs getMobGlobalConfigs() {
        return mobGlobalConfigs;
    }
}
