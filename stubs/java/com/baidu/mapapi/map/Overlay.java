// Plain stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay.
package com.baidu.mapapi.map;

public class Overlay {
}
