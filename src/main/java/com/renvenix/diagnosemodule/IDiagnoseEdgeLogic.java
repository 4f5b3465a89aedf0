package com.renvenix.diagnosemodule;

/**
 * 进入诊断前的一个检查环节(如授权校验); 各环节依次执行
 */
public interface IDiagnoseEdgeLogic {
}
