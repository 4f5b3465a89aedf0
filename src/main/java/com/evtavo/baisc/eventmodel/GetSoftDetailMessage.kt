package com.evtavo.baisc.eventmodel

//话题：拉取软件详情
class GetSoftDetailMessage
