package util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import valnonix.apps.vd.application.MyApplication;

/**
 * WebView boundary proxies and formatted app strings.
 */
public final class BoundaryFactory {
    /** Wraps a boundary handler as an implementation of the given boundary interface. */
    public static Object createProxy(Class<?> boundary, InvocationHandler handler) {
        return Proxy.newProxyInstance(BoundaryFactory.class.getClassLoader(), new Class<?>[]{boundary}, handler);
    }

    /** The app string resId, formatted with args. */
    public static String formatString(int resId, Object... args) {
        return MyApplication.getInstance().getString(resId, args);
    }
}
