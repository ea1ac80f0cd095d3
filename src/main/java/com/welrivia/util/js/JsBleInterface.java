package com.welrivia.util.js;

/**
 * JS接口文件
 *
 */
public class JsBleInterface {
}
