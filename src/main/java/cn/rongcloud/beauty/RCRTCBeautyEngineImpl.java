/*
 * Applies skin smoothing, whitening, ruddiness, brightness and lookup-table color filters to video
 * frames through an MHBeautyManager, and hands out one shared engine. init builds the manager and
 * pushes the stored option and filter into it. The setters store new settings and, once the engine
 * is initialized, push them again. processFrame either rewrites a frame's pixel buffer or replaces
 * its texture. initFlag and the manager are read and changed under initLock in processFrame, the
 * setters and unInit, and unInit destroys the manager.
 */
package cn.rongcloud.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;
import cn.rongcloud.rtc.utils.ReportUtil;

import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.manager.MHBeautyManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class RCRTCBeautyEngineImpl extends RCRTCBeautyEngine implements FaceBeautifierPlugin {
    /**
     * Default levels used by init and reset; the brightness default of 5 reaches the manager as
     * 50.
     */
    private static final int SMOOTH_LEVEL = 0;//磨皮
    private static final int WHITENESS_LEVEL = 0;//美白
    private static final int RUDDY_LEVEL = 0;//红润
    private static final int BRIGHT_LEVEL = 5;//亮度
    /**
     * Written under initLock, and volatile so that reset, which reads it without the lock, sees
     * the latest value.
     */
    private volatile boolean initFlag = false;
    private Context context;
    private MHBeautyManager beautyManager = null;
    private RCRTCBeautyOption currentBeautyOption = new RCRTCBeautyOption(SMOOTH_LEVEL, WHITENESS_LEVEL, RUDDY_LEVEL, BRIGHT_LEVEL);
    private RCRTCBeautyFilter currentFilter = RCRTCBeautyFilter.NONE;
    /**
     * When this is false and the filter is NONE, processFrame returns before touching the frame.
     */
    private AtomicBoolean enableBeauty = new AtomicBoolean(true);
    /**
     * Holds whether the previous frame's type was supported, so the unsupported-type report is
     * sent once per switch from supported to unsupported, not on every frame.
     */
    private boolean typeSupport = true;

    /**
     * Each call returns the instance built when InstanceHolder is first loaded.
     */
    public static RCRTCBeautyEngine create() {
        return InstanceHolder.engine;
    }

    @Override
    public void start() {

    }

    @Override
    public void init(Context context) {
        ReportUtil.appTask(ReportUtil.TAG.FACE_BEAUTY_INIT, " sdk version|beauty_sdk", BuildVersion.SDK_VERSION, MHSDK.getSDKVersion());
        // Settings stored before init are replaced with the defaults here.
        this.currentBeautyOption = new RCRTCBeautyOption(SMOOTH_LEVEL, WHITENESS_LEVEL, RUDDY_LEVEL, BRIGHT_LEVEL);
        this.currentFilter = RCRTCBeautyFilter.NONE;
        this.context = context;
        synchronized (initLock) {
            // The manager and initFlag are set together under the lock, so processFrame, the
            // setters and unInit never find initFlag true while the manager is still null.
            this.beautyManager = new MHBeautyManager(context, true);
            this.initFlag = true;
        }
        // These calls push the defaults into the new manager and run after the lock is released.
        updateFilter();
        updateBeautyOption();
        ReportUtil.appRes(ReportUtil.TAG.FACE_BEAUTY_INIT, "", "");
    }

    @Override
    public void processFrame(RCRTCVideoFrame frame, RCRTCVideoFrameType frameType, int id) {
        boolean supportType = isSupportType(frameType);

        // Report on the first unsupported frame after supported ones; a supported frame re-arms
        // the report.
        if (!supportType && typeSupport) {
            typeSupport = supportType;
            ReportUtil.libStatus(ReportUtil.TAG.FACE_BEAUTY_SUPPORT, "beauty support| for type", supportType, frameType.name());
        } else if (supportType) {
            typeSupport = supportType;
        }
        if (!supportType) {
            return;
        }
        if (!enableBeauty.get() && currentFilter == RCRTCBeautyFilter.NONE) {
            return;
        }
        synchronized (initLock) {
            if (!initFlag) {
                return;
            }
            int type = convertMHType(frameType);
            // For example, NV21 maps to 3 and its byte buffer is processed and replaced; TEXTURE2D
            // maps to 2, and the rendered texture replaces the frame's and is marked RGB.
            if (type == 3
                    || type == 4
                    || type == 5) {
                frame.setData(beautyManager.processPixels(type, 2, frame.getData(), frame.getWidth(), frame.getHeight()).data);
            } else if (type == 2
                    || type == 1) {
                frame.setTextureId(beautyManager.render(type, frame.getTextureId(), frame.getWidth(),
                        frame.getHeight(), frame.getTransformMatrix()).textureId);
                frame.setTextureType(RCRTCVideoFrame.Type.RGB);
            }
        }
    }

    // Maps frame types to beauty library formats: 1 OES, 2 2D texture, 3 NV21, 4 I420, 5 RGBA
    private int convertMHType(RCRTCVideoFrameType frameType) {
        switch (frameType) {
            case NV21:
                return 3;
            case I420:
                return 4;
            case RGBA:
                return 5;
            case TEXTURE2D:
                return 2;
            case OES:
                return 1;
            default:
                return -1;
        }
    }

    /**
     * Lists the same types that convertMHType maps, so a frame that passes this check gets a known
     * library code.
     */
    private boolean isSupportType(RCRTCVideoFrameType frameType) {
        switch (frameType) {
            case NV21:
            case I420:
            case RGBA:
            case TEXTURE2D:
            case OES:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void unInit() {
        ReportUtil.appTask(ReportUtil.TAG.FACE_BEAUTY_UNINIT, "unInit");
        // Destroying under the lock keeps a frame that is being processed from using a destroyed
        // manager.
        synchronized (initLock) {
            if (beautyManager != null) {
                beautyManager.destroy();
                beautyManager = null;
            }
            initFlag = false;
        }
        reset();
        ReportUtil.appRes(ReportUtil.TAG.FACE_BEAUTY_UNINIT, "unInit");
    }

    @Override
    public boolean setBeautyOption(boolean isOpened, RCRTCBeautyOption option) {
        ReportUtil.appTask(ReportUtil.TAG.FACE_BEAUTY_SET_BEAUTY_OPTION, "enable|option", isOpened, option);
        // The option is stored even when the engine isn't initialized; both paths return true.
        this.currentBeautyOption = option;
        // Checked and used under the lock, so unInit can't destroy the manager in between.
        synchronized (initLock) {
            if (!initFlag || beautyManager == null) {
                ReportUtil.appError(ReportUtil.TAG.FACE_BEAUTY_SET_BEAUTY_OPTION, "state_flag|beautyManager", initFlag, beautyManager);
                return true;
            }
            // enableBeauty changes only while initialized.
            this.enableBeauty.set(isOpened);
            updateBeautyOption();
        }
        ReportUtil.appRes(ReportUtil.TAG.FACE_BEAUTY_SET_BEAUTY_OPTION, "setBeautyOption", "");
        return true;
    }

    @Override
    public boolean setBeautyFilter(RCRTCBeautyFilter filter) {
        ReportUtil.appTask(ReportUtil.TAG.FACE_BEAUTY_SET_BEAUTY_FILTER, "filter", filter.name());
        // Stored before the state check, so getCurrentFilter reports it even if it never reached
        // the manager.
        this.currentFilter = filter;
        synchronized (initLock) {
            if (!initFlag || beautyManager == null) {
                ReportUtil.appError(ReportUtil.TAG.FACE_BEAUTY_SET_BEAUTY_FILTER, "state_flag|beautyManager", initFlag, beautyManager);
                return true;
            }
            updateFilter();
        }
        ReportUtil.appRes(ReportUtil.TAG.FACE_BEAUTY_SET_BEAUTY_FILTER, "setBeautyFilter", "");
        return true;
    }

    @Override
    public String getVersion() {
        return BuildVersion.SDK_VERSION;
    }

    @Override
    public RCRTCBeautyOption getCurrentBeautyOption() {
        return currentBeautyOption;
    }

    @Override
    public RCRTCBeautyFilter getCurrentFilter() {
        return currentFilter;
    }

    static class InstanceHolder {
        static RCRTCBeautyEngine engine = new RCRTCBeautyEngineImpl();
    }

    /**
     * Returns null before init sets the context, and updateFilter treats null as no filter.
     */
    private Bitmap getLookupBitmap(int id) {
        if (context == null || context.getResources() == null) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    @Override
    public void reset() {
        if (initFlag) {
            // The stored option is changed in place; the manager sees these values only when
            // updateBeautyOption or updateFilter next runs.
            this.currentBeautyOption.setRuddyLevel(RUDDY_LEVEL);
            this.currentBeautyOption.setBrightLevel(BRIGHT_LEVEL);
            this.currentBeautyOption.setSmoothLevel(SMOOTH_LEVEL);
            this.currentBeautyOption.setWhitenessLevel(WHITENESS_LEVEL);
            this.currentFilter = RCRTCBeautyFilter.NONE;
            this.enableBeauty.set(false);
        }
    }

    private void updateFilter() {
        Bitmap lookupBitmap = null;
        // NONE and a filter not listed here leave the bitmap null, which clears the filter.
        switch (currentFilter) {
            case FRESH:
                lookupBitmap = getLookupBitmap(R.mipmap.filter_qingxin);
                break;
            case ESTHETIC:
                lookupBitmap = getLookupBitmap(R.mipmap.filter_weimei);
                break;
            case ROMANTIC:
                lookupBitmap = getLookupBitmap(R.mipmap.filter_langman);
                break;
        }
        beautyManager.setFilter(lookupBitmap);
    }

    private void updateBeautyOption() {
        // Brightness level times 10: level 5 gives 50. The other levels are passed unscaled.
        beautyManager.setBrightness(currentBeautyOption.getBrightLevel() * 10);
        beautyManager.setSkinSmooth(currentBeautyOption.getSmoothLevel());
        beautyManager.setSkinWhiting(currentBeautyOption.getWhitenessLevel());
        beautyManager.setSkinTenderness(currentBeautyOption.getRuddyLevel());
    }

    private final Object initLock = new Object();
}
