package com.miriria.base_self_innovate.model;

import java.io.Serializable;

/**
 * One resource (picture or video) of a circle post.
 */
public class CircleResourceVo implements Serializable {
}
