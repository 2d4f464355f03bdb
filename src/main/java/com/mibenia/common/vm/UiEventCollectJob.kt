package com.mibenia.common.vm

// UI事件流.
suspend fun HomeViewModel.collectUiEvents(): Nothing = uiEventBus.eventsFlow.collect(
    UiEventCollector(this)
)
