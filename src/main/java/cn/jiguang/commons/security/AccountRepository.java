package cn.jiguang.commons.security;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a public method by name through reflection.
 */
public abstract class AccountRepository {

  /**
   * Null args and types mean a method without parameters. An exception thrown by the method
   * itself is rethrown unwrapped, so callers can catch a SecurityException.
   */
  public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] types) throws Exception {
    Method method = target.getClass().getMethod(name, types == null ? new Class<?>[0] : types);
    try {
      return method.invoke(target, args == null ? new Object[0] : args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Exception) throw (Exception) cause;
      throw e;
    }
  }
}
