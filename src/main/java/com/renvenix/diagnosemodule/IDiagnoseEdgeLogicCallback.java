package com.renvenix.diagnosemodule;

/**
 * 进入诊断前检查环节的结果回调
 */
public interface IDiagnoseEdgeLogicCallback {
    /**
     * 当前环节通过, 可进入诊断或下一环节
     */
    void diagnoseStartSuccessfully(IDiagnoseEdgeLogic currentDiagnoseEdgeLogic, IDiagnoseEdgeLogic nextDiagnoseEdgeLogic);

    /**
     * 当前环节未通过, 不进入诊断
     */
    void diagnoseStartFailed(IDiagnoseEdgeLogic currentDiagnoseEdgeLogic, IDiagnoseEdgeLogic nextDiagnoseEdgeLogic);
}
