/*
 * Holds the four configuration parts as public fields, each also readable through a getter; there
 * are no setters and no logic, so a part the answer lacks simply stays null.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;
import com.miriria.base_self_innovate.model.vo.QuitAdVo;
import com.miriria.base_self_innovate.model.vo.TxImVo;

/**
 * The server's configuration as the config call returns it and AppCache keeps it.
 */
public class ConfigResponse {

    public ConfigVo configVo;
    public TxImVo txImVo;
    public QuitAdVo quitAdVo;
    public ProtocolVo protocolVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public QuitAdVo getQuitAdVo() {
        return quitAdVo;
    }

    public ProtocolVo getProtocolVo() {
        return protocolVo;
    }
}
