package com.miriria.base_self_innovate.model;

import java.io.Serializable;

/**
 * The topic a circle post belongs to.
 */
public class TopicVo implements Serializable {
}
