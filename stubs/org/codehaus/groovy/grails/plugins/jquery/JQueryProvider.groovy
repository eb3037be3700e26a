/*
 * Stand-in for the jQuery plugin's JavaScript provider (the plugin is not served): the Grails
 * JavascriptTagLib loads it by this name and the remote tags (g:remoteLink, g:formRemote,
 * g:submitToRemote, g:remoteFunction) write their Ajax calls through it with jQuery.ajax.
 */
package org.codehaus.groovy.grails.plugins.jquery

import org.codehaus.groovy.grails.plugins.web.taglib.JavascriptProvider

class JQueryProvider implements JavascriptProvider {

    def doRemoteFunction(taglib, attrs, out) {
        def url = attrs.url instanceof CharSequence ? attrs.url :
                taglib.createLink(attrs.url ?: attrs.subMap(['controller', 'action', 'id']) + (attrs.params instanceof Map ? [params: attrs.params] : [:]))
        def update = attrs.update instanceof Map ? attrs.update : [success: attrs.update]
        out << "jQuery.ajax({type:'${attrs.method ?: 'POST'}',url:'${url}'"
        if (attrs.params && !(attrs.params instanceof Map)) out << ",data:${attrs.params}"
        out << ",success:function(data,textStatus){"
        if (update.success) out << "jQuery('#${update.success}').html(data);"
        if (attrs.onSuccess) out << "${attrs.onSuccess};"
        out << "},error:function(XMLHttpRequest,textStatus,errorThrown){"
        if (update.failure) out << "jQuery('#${update.failure}').html(XMLHttpRequest.responseText);"
        if (attrs.onFailure) out << "${attrs.onFailure};"
        out << "}"
        if (attrs.onComplete) out << ",complete:function(XMLHttpRequest,textStatus){${attrs.onComplete}}"
        out << "});"
        if (attrs.onLoading) out << "${attrs.onLoading};"
        ['url', 'update', 'params', 'onSuccess', 'onFailure', 'onComplete', 'onLoading', 'method', 'controller', 'action', 'id'].each { attrs.remove(it) }
    }

    def prepareAjaxForm(attrs) {
        attrs.params = attrs.forSubmitTag ? "jQuery(this).parents('form:first').serialize()" : "jQuery(this).serialize()"
    }
}
