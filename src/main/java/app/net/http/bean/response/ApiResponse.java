package app.net.http.bean.response;

import com.miriria.base_self_innovate.base_network.NetWordResult;

/**
 * RequestApi's answer: the server's code, message and data, as every call's NetWordResult.
 */
public class ApiResponse extends NetWordResult {
}
