package com.zenvotec.api.converter

/**
 * 类名 : NoResponseBodyEntity
 * 功能 : 无返回实体类
 */
class NoResponseBodyEntity
