package com.miriria.base_self_innovate.model.vo;

/**
 * A user's balance, carried from the user-info answer into the cached login.
 */
public class BalanceVo {
}
