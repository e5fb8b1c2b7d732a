/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members that the app calls. */
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    /** The stand-in's codes: a load without a position id, a show of an ad not loaded. */
    public static final int NO_POSITION_ID = 402;
    public static final int NOT_LOADED = 404;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
