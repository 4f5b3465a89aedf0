package com.example.home_bbs_module.message

/**
 * Creates a new topic with this name.
 */
class CreateTopic(var topicName: String)
