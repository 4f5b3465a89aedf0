package com.belrelix.dollarfix.basic.view.adapter

//监测布局的父控件,绑定监测布局中的一种监测数据类型
class MonitorParentValue(val title:String, val sonValues:MutableList<MonitorSonValue>) {
}
