/*
 * Stand-in for the resources plugin's r: tags (the plugin is not served): r:require records the
 * modules a page needs, r:layoutResources writes their script and link tags once. jQuery and
 * jQuery UI come from their WebJars, which the build puts under webjars/.
 */
class ResourcesTagLib {

    static namespace = 'r'

    static final MODULES = [
        'jquery'   : ['webjars/jquery/1.8.3/jquery.min.js'],
        'jquery-ui': ['webjars/jquery/1.8.3/jquery.min.js', 'webjars/jquery-ui/1.9.2/js/jquery-ui-1.9.2.custom.min.js',
                      'webjars/jquery-ui/1.9.2/css/smoothness/jquery-ui-1.9.2.custom.min.css']]

    def require = { attrs ->
        def required = request['r.required'] ?: (request['r.required'] = [] as LinkedHashSet)
        required.addAll(MODULES[attrs.module] ?: [])
    }

    def layoutResources = { attrs ->
        def written = request['r.written'] ?: (request['r.written'] = [] as Set)
        (request['r.required'] ?: []).findAll { written.add(it) }.each { path ->
            def url = "${request.contextPath}/${path}"
            out << (path.endsWith('.css') ? "<link rel=\"stylesheet\" href=\"${url}\"/>\n" : "<script type=\"text/javascript\" src=\"${url}\"></script>\n")
        }
    }
}
