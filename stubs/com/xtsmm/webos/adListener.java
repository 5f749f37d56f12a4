// Stand-in for the webOS library's ad listener (no registry serves that library).
package com.xtsmm.webos;

public interface adListener {
    void adReady(Object ads, Object info);

    void adShown(Object ads, Object info);

    void otherEvent(Object ads, Object info);
}
