package com.dalrenia;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.dalrenia.sdk.models.UserDeviceInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 通知控制器接口
 */
public interface NotificationController {

    /**
     * 构建通知
     * @param currentStateInt 当前状态
     * @param currentBioId 当前Bio ID
     * @param currentBioType Bio类型
     * @param newEvents 新事件
     * @param activationStates 激活状态列表
     * @param isRinging 是否响铃
     * @return 构建的通知
     */
    Notification buildNotification(
        Integer currentStateInt,
        String currentBioId,
        String currentBioType,
        String newEvents,
        List<NotificationCompat.Action> activationStates,
        boolean isRinging
    );

    /**
     * 显示通知
     * @param notification 要显示的通知
     */
    void showNotification(Notification notification);

    /**
     * 隐藏通知
     */
    void hideNotification();

    /**
     * 刷新当前通知
     */
    void refreshNotification();

    /**
     * 更新设备列表
     * @param devices 设备列表
     */
    void updateDeviceList(List<UserDeviceInfo> devices);

    /**
     * 清除所有通知
     */
    void clearNotifications();

    /**
     * 显示提示
     * @param title 标题
     * @param message 消息
     */
    void showAlert(String title, String message);

    /**
     * 显示详细提示
     * @param title 标题
     * @param message 详细消息
     * @param actionText 操作文本
     */
    void showDetailedAlert(String title, String message, String actionText);

    /**
     * 开始通知监控
     */
    void startMonitoring();

    /**
     * 停止通知监控
     */
    void stopMonitoring();

    /**
     * 检查通知是否处于活动状态
     * @return 通知是否活动
     */
    boolean isNotificationActive();

    /**
     * 重置通知状态
     */
    void resetState();

    /**
     * 默认实现
     */
    final class NotificationDefaults {
        /**
         * 以空的激活状态列表构建通知
         * @return 构建的通知
         */
        public static Notification buildDefaultNotification(
            NotificationController controller,
            String bioId,
            String bioType,
            String events,
            boolean isRinging,
            Integer environment
        ) {
            // The environment value is passed as currentStateInt, and the activation list is
            // always empty. Any other field a caller wants to change must go through
            // buildNotification directly.
            return controller.buildNotification(
                environment, bioId, bioType, events, CollectionsKt.emptyList(), isRinging
            );
        }
    }
}
