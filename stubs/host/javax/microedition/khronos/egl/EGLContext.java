// Stand-in for the device's EGL, whose real classes need the native GL library: getEGL() gives an
// EGL10 that offers one config and answers every other call with false, 0 or null.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGLConfig CONFIG = new EGLConfig() {
    };

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                // Ignores the requested attributes, where real EGL offers only configs matching
                // them.
                if (method.getName().equals("eglChooseConfig")) {
                    if (args[2] != null) {
                        ((EGLConfig[]) args[2])[0] = CONFIG;
                    }
                    ((int[]) args[4])[0] = 1;
                    return true;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
