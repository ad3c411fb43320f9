/*
 * Each call finds the first public method with the given name whose parameter count and types
 * accept the arguments, invokes it, and wraps the result in a new Reflector typed by the result's
 * runtime class. A Reflector made by forName holds no object, so only static methods match until a
 * call returns an instance; get then unwraps the current object.
 */
package com.ss.union.game.sdk.common.util.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls methods by name on a class (static) or on an object, chaining through the results.
 */
public class Reflector {
    private final Class<?> type;
    private final Object object;

    private Reflector(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static Reflector forName(String className) {
        try {
            return new Reflector(Class.forName(className), null);
        } catch (Throwable e) {
            // Any failure to load the class, linkage errors included, becomes a ReflectException.
            throw new ReflectException(e);
        }
    }

    public Reflector call(String name, Object... args) {
        // getMethods covers public methods, inherited ones included; with overloads, the first
        // match in the returned order wins.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && matches(method.getParameterTypes(), args)
                    && (object != null || Modifier.isStatic(method.getModifiers()))) {
                try {
                    method.setAccessible(true);
                    Object result = method.invoke(object, args);
                    // A null result wraps as Object with no object, and Object has no public
                    // static methods, so any further call throws.
                    return new Reflector(result == null ? Object.class : result.getClass(), result);
                } catch (InvocationTargetException e) {
                    // Unwraps the target's own exception so callers see the real cause.
                    throw new ReflectException(e.getCause());
                } catch (Throwable e) {
                    throw new ReflectException(e);
                }
            }
        }
        throw new ReflectException("No method " + name + " in " + type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Null arguments match any parameter type.
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        // Boxes primitives so isInstance can accept wrapper arguments, e.g. int becomes Integer so
        // call("f", 5) matches f(int).
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        // char is the only primitive left after the checks above.
        return Character.class;
    }
}
