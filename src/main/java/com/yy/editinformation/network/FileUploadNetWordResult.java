package com.yy.editinformation.network;

/**
 * The server's answer to a file upload: a code (1000 on success), a message and the file's address.
 */
public class FileUploadNetWordResult {
    private int code;
    private String message;
    /**
     * The uploaded file's address; only meaningful when code is 1000.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
