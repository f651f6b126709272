/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenvotec.api.core.manager;

/**
 * Only the implicit public no-argument constructor exists, so instances carry no state.
 */
public class HttpApiManagerConfigHelper {
}
