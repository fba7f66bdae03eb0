package com.dalrenia

class FileInfoAction(val fileInfo: ActiveSession) : Action()
