package com.lorromex.aijiyuan._activity._live._scene;

/**
 * An empty type with no fields or methods; it carries no data.
 */
public class SceneLiveBean {
}
