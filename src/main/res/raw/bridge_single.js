// The H5 container's page-side bridge, injected by H5WebChromeClient when a page has loaded.
// Page calls go to native as console messages "h5container.message: {json}"; native answers through _invokeJS.
(function () {
    if (window.AlipayJSBridge) {
        return;
    }
    var callbacks = {};
    var seq = 0;
    window.AlipayJSBridge = {
        call: function (func, param, callback) {
            if (typeof param === 'function') {
                callback = param;
                param = null;
            }
            var clientId = new Date().getTime() + '_' + (seq++);
            if (callback) {
                callbacks[clientId] = callback;
            }
            console.log('h5container.message: ' + JSON.stringify({
                func: func, param: param || {}, msgType: 'call', clientId: clientId
            }));
        },
        _invokeJS: function (text) {
            var msg = JSON.parse(text);
            if (msg.msgType === 'callback') {
                var callback = callbacks[msg.clientId];
                if (callback) {
                    if (!msg.keepCallback) {
                        delete callbacks[msg.clientId];
                    }
                    callback(msg.param);
                }
            } else if (msg.msgType === 'call') {
                var event = document.createEvent('Events');
                event.initEvent(msg.func, false, false);
                event.data = msg.param;
                document.dispatchEvent(event);
            }
        }
    };
    var ready = document.createEvent('Events');
    ready.initEvent('AlipayJSBridgeReady', false, false);
    document.dispatchEvent(ready);
})();
