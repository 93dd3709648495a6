package cn.rongcloud;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.rongcloud.fubeautifier.RCRTCFUBeautifierEngineImpl;
import cn.rongcloud.fubeauty.uni.RCUniFUBeautyModule;
import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;
import cn.rongcloud.rtc.uni.RCUniRtcModule;
import cn.rongcloud.rtc.uni.RCUniRtcViewComponent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Plays the uni-app host for the plug-in: makes a page with the RTC and beauty modules and one
 * RTC view, calls JS methods by name with JSON arguments, and prints the answers and events.
 * Not a test (surefire skips the name); run it with
 * mvn -B test -Dtest=UniHostExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(UniHostExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UniSDKInstance page = new UniSDKInstance(context, "page-1");
        page.setOnModuleEventListener((name, module, data) -> System.out.println("  event " + name + " " + JSON.toJSONString(data)));
        RCUniRtcModule rtc = new RCUniRtcModule();
        rtc.setUniSDKInstance(page);
        RCUniFUBeautyModule beauty = new RCUniFUBeautyModule();
        beauty.setUniSDKInstance(page);

        // <rtc-view ref="local" fitType="0" mirror="true"/>
        RCUniRtcViewComponent view = new RCUniRtcViewComponent(page, new AbsVContainer(), new AbsComponentData("local"));
        setProps(view, "{\"fitType\":0,\"mirror\":true}");

        call(rtc, "joinRoom", "[\"room-1\",null]");
        call(rtc, "init", "[{\"statsReportInterval\":1000}]");
        call(rtc, "joinRoom", "[\"room-1\",{\"role\":0}]");
        call(rtc, "enableCamera", "[true,1]");
        call(rtc, "publish", "[2]");
        call(rtc, "setLocalView", "[\"local\"]");
        call(rtc, "getSessionId", "[]");
        System.out.println("one second passes");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The RTC SDK would hand the FU plug-in to the capture pipeline; here the host does it.
        FaceBeautifierPlugin fu = RCRTCFUBeautifierEngineImpl.create();
        fu.init(context);
        // No licence is held here: the renderer refuses the certificate, registerBeauty answers 0
        // and the frame comes back unrendered.
        call(beauty, "registerBeauty", "[[1,2,3,4]]");
        call(beauty, "setBeautyEnable", "[true]");
        call(beauty, "setSkinWhitenLevel", "[0.6]");
        RCRTCVideoFrame frame = new RCRTCVideoFrame(null, 11, 640, 480);
        fu.processFrame(frame, RCRTCVideoFrameType.OES, 1);
        System.out.println("beauty frame: texture " + frame.getTextureId() + " " + frame.getTextureType());
        fu.unInit();

        call(rtc, "leaveRoom", "[]");
        call(rtc, "unInit", "[]");
        call(rtc, "publish", "[0]");
    }

    /** Calls a @UniJSMethod by name; a trailing callback parameter gets one that prints. */
    private static void call(Object module, String name, String jsonArgs) throws Exception {
        JSONArray args = JSONArray.parseArray(jsonArgs);
        for (Method method : module.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            boolean callback = types.length > 0 && types[types.length - 1] == UniJSCallback.class;
            if (!method.getName().equals(name) || !method.isAnnotationPresent(UniJSMethod.class)
                    || types.length - (callback ? 1 : 0) != args.size()) {
                continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < args.size(); i++) {
                values[i] = args.getObject(i, method.getGenericParameterTypes()[i]);
            }
            if (callback) {
                values[types.length - 1] = (UniJSCallback) data -> System.out.println(name + jsonArgs + " callback " + data);
            }
            Object result = method.invoke(module, values);
            System.out.println(name + jsonArgs + (method.getReturnType() == void.class ? "" : " -> " + result));
            return;
        }
        throw new NoSuchMethodException(name);
    }

    /** Sets component props through their @UniComponentProp names. */
    private static void setProps(Object component, String json) throws Exception {
        JSONObject props = JSONObject.parseObject(json);
        for (Method method : component.getClass().getMethods()) {
            UniComponentProp prop = method.getAnnotation(UniComponentProp.class);
            if (prop != null && props.containsKey(prop.name())) {
                method.invoke(component, props.getObject(prop.name(), method.getParameterTypes()[0]));
                System.out.println("prop " + prop.name() + "=" + props.get(prop.name()));
            }
        }
    }
}
