// Application settings: format chosen by file extension rather than the Accept header, UTF-8 for
// pages and converters, view output not encoded by default, jQuery as the page script library,
// error-only logging for framework packages, and the news feed address from a system property.
grails.project.groupId = 'daltazo'
grails.mime.file.extensions = true
grails.mime.use.accept.header = false
grails.mime.types = [html: ['text/html', 'application/xhtml+xml'],
                     xml : ['text/xml', 'application/xml'],
                     text: 'text/plain',
                     js  : 'text/javascript',
                     json: ['application/json', 'text/json'],
                     form: 'application/x-www-form-urlencoded',
                     multipartForm: 'multipart/form-data']
grails.views.default.codec = 'none'
grails.views.gsp.encoding = 'UTF-8'
grails.converters.encoding = 'UTF-8'
grails.views.javascript.library = 'jquery'

log4j = {
    error 'org.codehaus.groovy.grails', 'org.springframework', 'org.hibernate', 'net.sf.ehcache.hibernate'
}

// base address of the news feed (NewsController)
daltazo.news.url = System.getProperty('daltazo.news.url', 'http://feeds.example')
