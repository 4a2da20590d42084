// Stand-in for the OAID library's com.github.gzuliyujiang.oaid.IGetter (served by no registry
// here): the answer of DeviceID.getOAID, only the two callbacks the app implements.
package com.github.gzuliyujiang.oaid;

public interface IGetter {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
