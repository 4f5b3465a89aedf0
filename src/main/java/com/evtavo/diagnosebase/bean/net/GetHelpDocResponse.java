/*
 * Response type whose only added state is the help-document result, read and written through the
 * getGetHelpDocResult accessor pair.
 */
package com.evtavo.diagnosebase.bean.net;

public class GetHelpDocResponse extends BaseResponse {
    private static final long serialVersionUID = -1754576191565230896L;
    private GetHelpDocInfo getHelpDocResult;

    public GetHelpDocInfo getGetHelpDocResult() {
        return getHelpDocResult;
    }

    public void setGetHelpDocResult(GetHelpDocInfo getHelpDocResult) {
        this.getHelpDocResult = getHelpDocResult;
    }

}
