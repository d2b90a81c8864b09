/*
 * Turns a disaster record into a posted notification, choosing sound, vibration and LED from the
 * alarm-type setting, the phone call state and a dormant (do-not-disturb) check. It also resends
 * records not yet marked as checked, cancels notifications by record ID, and broadcasts add and
 * remove items for a wearable accessory. One shared instance comes from getInstance.
 * notifyInQuickPanel2 stores its Context in the context field before the private helpers (title,
 * text, pending intents, vibrate) read it, so those helpers depend on that call having run first.
 * A static MediaPlayer is shared by every call that plays a sound and is freed by releasePlayer.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemProperties;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.db.DisasterInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class DisasterNotifier {

    /**
     * Settings.System key that turns on the in-call alert; notifyInQuickPanel2 reads it with a
     * default of 1, so the in-call alert is on when the key is missing.
     */
    private static final String              ALERT_ON_CALL_MODE_KEY = "alertoncall_mode";

    /**
     * Static, so it is shared by every caller; playAlertSound releases any earlier player before
     * making a new one, which means at most one in-call alert sound plays at a time.
     */
    private static MediaPlayer               mediaPlayer            = null;

    private static final int                 MAX_ALERTS             = 10;
    private static final int                 BATCH_SIZE             = 5;

    /**
     * Overwritten on each notifyInQuickPanel2 call; getContentText, getTitle, createContentIntent,
     * createDeleteIntent and vibrate read this field rather than taking a Context argument.
     */
    private Context                          context;

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread cannot
     * see the reference before the object is fully constructed.
     */
    private static volatile DisasterNotifier instance               = null;

    public static DisasterNotifier getInstance()
    {
        // The first null check skips the lock once the instance exists. The second check, inside
        // the lock, stops two threads that both passed the first check from each creating an
        // instance.
        if (instance == null) {
            synchronized (DisasterNotifier.class) {
                if (instance == null) {
                    instance = new DisasterNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Values compared against DisasterUtils.getAlarmType. A value matching none of them leaves the
     * builder without any sound or vibration set here, and only the LED is still applied.
     */
    private static int ALARM_TYPE_USING_DEVICE_SETTING = 0;
    private static int ALARM_TYPE_SOUND              = 1;
    private static int ALARM_TYPE_VIBRATION          = 2;
    private static int ALARM_TYPE_VIBRATION_AND_SOUND = 3;
    private static int ALARM_TYPE_MUTE               = 4;

    /**
     * Shows a notification for the given disaster in the notification panel.
     *
     * @param context A Context
     * @param info The DisasterInfo to notify about
     */
    @SuppressWarnings("deprecation")
    public void notifyInQuickPanel2(Context context, DisasterInfo info)
    {
        Logger.debug("notifyInQuickPanel() : DID " + info.getDid());
        // Must come first: getContentText and getTitle below read this.context.
        this.context = context;
        String text = getContentText(info);
        String title = getTitle(info);
        // Significance 1 selects the app-packaged glAlert sound; any other value selects the
        // user's notification sound.
        int significance = info.getSignificance();
        Notification notification;

        int alarmType = DisasterUtils.getAlarmType(context);

        try {
            // Fallback path built from a system property, used only when the user's default
            // notification ringtone Uri is null.
            String notificationSound = "/system/media/audio/notifications/"
                    + SystemProperties.get("ro.config.notification_sound");
            String glResURI = "android.resource://" + context.getPackageName() + "/2131099649";
            Uri glAlert = Uri.parse(glResURI);
            Uri notificationUri = RingtoneManager.getActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_NOTIFICATION);

            if (notificationUri == null) {
                notificationUri = Uri.parse(notificationSound);
            }

            // With the default 1, an in-call alert is played whenever the setting has never been
            // written.
            int alertOnCallMode = Settings.System.getInt(context.getContentResolver(),
                    ALERT_ON_CALL_MODE_KEY, 1);

            // When true, sound, the vibrate call and the LED settings are all skipped, but the
            // notification itself is still posted.
            boolean isZenMode = DisasterUtils.isDormantModeActive(this.context);

            // High priority and public visibility show the alert on the lock screen as well.
            // setWhen uses the record's received time, so the shown time and ordering follow
            // arrival, not posting. Tapping opens the dashboard; swiping it away sends the delete
            // intent to the service.
            Notification.Builder builder = new Notification.Builder(context)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSmallIcon(com.sec.android.GeoLookout.R.drawable.action_bar_icon)
                    .setAutoCancel(true).setTicker(title)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(createContentIntent(info))
                    .setDeleteIntent(createDeleteIntent(info)).setWhen(info.getReceivedTime())
                    .setVisibility(Notification.VISIBILITY_PUBLIC);

            // During an off-hook call with the setting on, the sound is played by playAlertSound
            // on the voice-call stream and the builder gets no sound or vibration, so the alarm
            // type is ignored. If the setting is off during a call, the alarm-type branches below
            // apply as usual.
            if ((isInCall(context) > 0) && (alertOnCallMode == 1)) {
                // During a call the alert is played directly on the voice call stream
                if (significance == 1) {
                    playAlertSound(context, glAlert);

                } else {
                    playAlertSound(context, notificationUri);
                }

            } else {
                if (alarmType == ALARM_TYPE_SOUND) {
                    Logger.debug("playAlarmSound (ALARM_TYPE_SOUND)");
                    // A pattern of one zero entry is a zero delay with no vibration segment, so
                    // the sound-only type suppresses vibration on the notification.
                    builder.setVibrate(new long[] {
                        0L
                    });

                    if (isZenMode)
                        Logger.debug("isZenMode state is enabled");
                    else {
                        // Alarm usage makes the sound follow the alarm volume and routing rather
                        // than the notification volume.
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM).build();

                        if (significance == 1) {
                            builder.setSound(glAlert, audioAttributes);

                        } else {
                            builder.setSound(notificationUri, audioAttributes);
                        }
                    }

                } else if (alarmType == ALARM_TYPE_VIBRATION) {
                    Logger.debug("playAlarmSound (ALARM_TYPE_VIBRATION)");

                    if (isZenMode)
                        Logger.debug("isZenMode state is enabled");
                    else
                        vibrate(context);

                } else if (alarmType == ALARM_TYPE_VIBRATION_AND_SOUND) {
                    Logger.debug("playAlarmSound (ALARM_TYPE_VIBRATION_AND_SOUND)");

                    if (isZenMode)
                        Logger.debug("isZenMode state is enabled");
                    else {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM).build();

                        if (significance == 1) {
                            builder.setSound(glAlert, audioAttributes);

                        } else {
                            builder.setSound(notificationUri, audioAttributes);
                        }

                        vibrate(context);
                    }

                } else if (alarmType == ALARM_TYPE_MUTE) {
                    Logger.debug("playAlarmSound (ANARM_TYPE_MUTE)");

                } else if (alarmType == ALARM_TYPE_USING_DEVICE_SETTING) {
                    Logger.debug("playAlarmSound (ALARM_TYPE_USING_DEVICE_SETTING)");

                    if (isZenMode)
                        Logger.debug("isZenMode state is enabled");
                    else
                    {
                        // Device-setting mode uses the system default vibration and sets the sound
                        // without audio attributes, so it plays with ordinary notification usage.
                        builder.setDefaults(Notification.DEFAULT_VIBRATE);
                        
                        if (significance == 1) {
                            builder.setSound(glAlert);
                        }
                        else {
                            builder.setSound(notificationUri);
                        }
                    }
                }
            }

            // BigTextStyle lets the full text be shown when the notification is expanded instead
            // of one truncated line.
            notification = new Notification.BigTextStyle(builder).bigText(text)
                    .build();

            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (isZenMode)
                Logger.debug("isZenMode state is enabled");
            else {
                // LED blinks 1000 ms on and 5000 ms off; Color.argb(255, 0, 0, 255) is opaque
                // blue.
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;

                notification.ledOnMS = 1000;
                notification.ledOffMS = 1000 * 5;
                notification.ledARGB = Color.argb(255, 0, 0, 255);
            }

            // info.getID() is the notification ID; posting again with the same ID replaces the
            // shown notification, and the cancel methods below use this same ID.
            notificationManager.notify(info.getID(), notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkNotifications(Context context)
    {
        Logger.error("checkNotification : info is null ");
        // Resends every record the table still reports as unchecked through TranscloudRunner; null
        // entries are skipped with a warning, and a null or empty list only logs.
        ArrayList<DisasterInfo> infos = CurrentDisasterTable.
                getNotificationUncheckedInfo(context);

        if (infos != null && infos.size() > 0)
        {
            int size = infos.size();
            Logger.error("checkNotification : info size " + size);
            DisasterInfo disasterInfo;

            for (int i = 0; i < size; i++)
            {
                disasterInfo = infos.get(i);
                if(disasterInfo != null) {
                    Logger.debug("checkNotification : id " + disasterInfo.getID());
                    TranscloudRunner.getInstance().sendDisasterInfo(context, disasterInfo);

                } else {
                    Logger.warn("checkNotification disasterInfo infos.get(" + i + ") is null!");
                }
            }
        }
        else
        {
            Logger.debug("checkNotification : info is null ");
        }
    }

    public void cancelNotification2(Context context, int id, String did)
    {
        // Cancels the shown notification by ID, then, when a DID is given, sets the stored
        // notification status for that record to 2. A null DID cancels the notification without
        // touching the table.
        NotificationManager notificationManager2 = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager2 != null)
        {
            notificationManager2.cancel(id);
            Logger.debug("cancelNotification(), ID = " + id);
        }

        if (did != null)
            CurrentDisasterTable.updateNotificationStatus(context, did, 2);
    }

    public void cancelAllNotifications(Context context)
    {
        // Cancels only the notifications of records still reported as unchecked; notifications for
        // any other record stay on screen.
        ArrayList<DisasterInfo> infos = CurrentDisasterTable.
                getNotificationUncheckedInfo(context);

        if (infos != null && infos.size() > 0)
        {
            int size = infos.size();
            Logger.error("cancelAllNotification : info size " + size);
            DisasterInfo disasterInfo;
            NotificationManager notificationManager = (NotificationManager)context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            for (int i = 0; i < size; i++)
            {
                disasterInfo = infos.get(i);
                if(disasterInfo != null) {
                    notificationManager.cancel(disasterInfo.getID());
                } else {
                    Logger.warn("cancelAllNotification disasterInfo infos.get(" + i + ") is null!");
                }
            }

        }
        else
        {
            Logger.debug("cancelAllNotification : info is null ");
        }
    }

    /**
     * This method is for sending information to wearable.
     */
    public void sendNotificationService(Context context, DisasterInfo di)
    {
        // Builds a broadcast for the wearable accessory and sends it with a receiver permission,
        // so only apps holding that permission receive it. NOTIFICATION_ID carries di.getID(), the
        // same ID sendRemoveWearableNotification later uses to withdraw the item.
        Logger.debug("sendNotificationService, di.getTypeId() = " + di.getTypeId());

        Intent intent = new Intent("com.samsung.accessory.intent.action.ALERT_NOTIFICATION_ITEM");
        intent.putExtra("NOTIFICATION_VERSION", 3);
        intent.putExtra("NOTIFICATION_PACKAGE_NAME", context.getPackageName());
        intent.putExtra("NOTIFICATION_TIME", System.currentTimeMillis());
        intent.putExtra("NOTIFICATION_MAIN_TEXT", context.getString(R.string.app_name));

        intent.putExtra("NOTIFICATION_TEXT_MESSAGE", DisasterUtils.getDetailedDescription(context, di));

        Drawable drawable = context.getResources().getDrawable(R.drawable.safety);
        if (drawable != null)
        {
            // The app icon is scaled to 75x75 and sent as PNG bytes; the cast assumes the safety
            // drawable is a BitmapDrawable.
            Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable)drawable).getBitmap(), 75, 75,
                    false);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            if (bitmap != null)
            {
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            }
            if (stream != null)
            {
                intent.putExtra("NOTIFICATION_APP_ICON", stream.toByteArray());
            }
        }
        intent.putExtra("NOTIFICATION_ITEM_IDENTIFIER", di.getTypeId());
        intent.putExtra("NOTIFICATION_LAUNCH_INTENT", "NO_LAUNCH");
        intent.putExtra("NOTIFICATION_ID", di.getID());
        intent.putExtra("uid", di.getMultiPointUid());

        // DV "03" uses the status text and every other value uses the disaster name, the same rule
        // getTitle applies to the panel title.
        if("03".equals(di.getDV()))	{
            intent.putExtra("NOTIFICATION_CUSTOM_FIELD1", DisasterUtils.getStatusText(context, di.getTypeId(), di.getSignificance()));
        } else {
            intent.putExtra("NOTIFICATION_CUSTOM_FIELD1", DisasterUtils.getDisasterName(context, di.getTypeId()));
        }
        // The field takes the form kind//update name//DID, with "warning" for significance 1 and
        // "watching" otherwise. For example, significance 1, update name U and DID D1 give
        // "warning//U//D1". When the update name is null the field is left out.
        if (di.getSignificance() == 1) {
            if (DisasterUtils.getUpdateTypeName(di
                    .getActionStatus()) != null) {
                intent.putExtra(
                        "NOTIFICATION_CUSTOM_FIELD2", "warning//"
                                + DisasterUtils.getUpdateTypeName(di.getActionStatus())
                                + "//" + di.getDid());
            }
        } else {
            if (DisasterUtils.getUpdateTypeName(di
                    .getActionStatus()) != null) {
                intent.putExtra(
                        "NOTIFICATION_CUSTOM_FIELD2", "watching//"
                                + DisasterUtils.getUpdateTypeName(di.getActionStatus())
                                + "//" + di.getDid());
            }
        }

        context.sendBroadcast(intent, "com.samsung.accessory.permission.TRANSPORTING_NOTIFICATION_ITEM");
    }

    /**
     * This method is for removing information from wearable.
     */
    public void sendRemoveWearableNotification(Context context, DisasterInfo di)
    {
        // The item is named only by package name and notification ID, and this broadcast is sent
        // without a receiver permission.
        Intent intent = new Intent();
        intent.setAction("com.samsung.accessory.intent.action.CHECK_NOTIFICATION_ITEM");

        intent.putExtra("NOTIFICATION_PACKAGE_NAME", context.getPackageName());
        intent.putExtra("NOTIFICATION_ID", di.getID());

        context.sendBroadcast(intent);

        Logger.debug("broadcast remove wearable ID : " + di.getID());
    }

    private String getContentText(DisasterInfo di)
    {
        // Constant-first equals keeps a null DV from throwing; DV "02" shows the headline, and any
        // other value, null included, shows the detailed description.
        if("02".equals(di.getDV())) {
            return di.getHeadline();
        } else {
            return DisasterUtils.getDetailedDescription(this.context, di);
        }
    }

    private String getTitle(DisasterInfo di)
    {
        String title;

        title = DisasterUtils.getDisasterName(this.context, di.getTypeId());

        if ("03".equals(di.getDV())) {
            title = DisasterUtils.getStatusText(this.context, di.getTypeId(), di.getSignificance());
        }

        return title;
    }

    private PendingIntent createContentIntent(DisasterInfo di)
    {
        Intent intent = new Intent();
        intent.setClassName(this.context, "com.sec.android.GeoLookout.activity.DisasterDashboardActivity");
        // NEW_TASK is required to start an activity from a non-activity Context; CLEAR_TASK
        // replaces any existing task so the dashboard opens fresh with this record's extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("DID", di.getDid());
        intent.putExtra("uid", di.getMultiPointUid());
        Logger.debug("MULTIPOINT UID : "+di.getMultiPointUid());


        // A time-based request code keeps PendingIntents for notifications posted at different
        // times from matching each other and reusing old DID extras. The cast to int only
        // truncates the value, which may turn negative; that is still a valid code.
        int requestCode = (int)System.currentTimeMillis();

        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent createDeleteIntent(DisasterInfo di)
    {
        Intent intent = new Intent("com.sec.android.GeoLookout.ACTION_NOTIFICATION_CANCELED");
        // A service intent must name its service.
        intent.setClassName(this.context, "com.sec.android.GeoLookout.DisasterService");

        intent.putExtra("DID", di.getDid());

        // Adds 1 so this code differs from the content intent's code even when both are taken in
        // the same millisecond.
        int requestCode = (int)System.currentTimeMillis() + 1;

        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void playAlertSound(Context context, Uri musicUri)
    {
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);

        if ((am == null) || (vib == null))
        {
            return;
        }

        // Silent ringer mode plays nothing, vibrate mode gives one 1000 ms vibration, and only
        // normal mode plays the sound.
        boolean isSilent = am.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
        boolean isVibrate = am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE;

        if (isSilent)
        {
            return;
        } else if (isVibrate) {
            vib.vibrate(1000);
        } else {
            try
            {
                if (mediaPlayer != null)
                {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                mediaPlayer = new MediaPlayer();

                // Volume is the voice-call stream level times 0.1; for example, level 5 gives 0.5.
                // Level 0 is raised to 0.1, so the alert is never fully muted.
                float f = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                        * 0.1F;

                if (f == 0)
                {
                    f = 0.1F;
                }

                if (mediaPlayer != null)
                {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);

                    mediaPlayer.setDataSource(context, musicUri);

                    // prepare() is synchronous, so start() runs only after the source has loaded;
                    // any failure is logged and swallowed.
                    mediaPlayer.prepare();

                    mediaPlayer.setVolume(f, f);

                    mediaPlayer.start();
                }
            }
            catch (Exception ex)
            {
                Logger.debug("makeAlertSound() cated Exception : " + ex);
            }
        }
    }

    private void vibrate(Context context) {
        Logger.debug("makeVibrate");
        int dormantMode, blockNoti;

        // Vibration is skipped only when both dormant settings equal 1. Otherwise any running
        // vibration is cancelled and one 1000 ms vibration starts.
        dormantMode = Settings.System.getInt(this.context.getContentResolver(), "dormant_switch_onoff", 0);
        blockNoti = Settings.System.getInt(this.context.getContentResolver(), "dormant_disable_notifications", 0);
        if (dormantMode == 1 && blockNoti == 1)
            Logger.debug("Blocking mode");
        else{
            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.cancel();
            vibrator.vibrate(1000);
        }

    }

    /**
     * A method to release the instance of the MediaPlayer
     */
    public static void releasePlayer()
    {
        // Static, so it can be called without the instance to free the shared player.
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public int isInCall(Context context)
    {
        TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager != null)
        {
            // Returns 1 only for an off-hook (active or dialing) call; a ringing phone, an idle
            // phone or a missing TelephonyManager all give 0.
            if (telManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK)
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
        else
        {
            return 0;
        }
    }
}
