// Assembles target/webapp, the web application that daltazo.Main serves, as a Grails 2.2 war holds it:
// WEB-INF files, views and messages, the application descriptor grails.xml listing the artefacts,
// jQuery and jQuery UI from their WebJars; and, for each precompiled page, its HTML parts resource
// (<class>_html.data: an int count then each part as UTF) and its entry in gsp/views.properties.
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def webapp = new File(target, 'webapp')
def webInf = new File(webapp, 'WEB-INF')

ant.copy(todir: webapp) { fileset(dir: new File(base, 'src/main/webapp')) }
['views', 'i18n'].each { dir ->
    def stub = new File(base, "stubs/grails-app/$dir")
    if (stub.exists()) ant.copy(todir: new File(webInf, "grails-app/$dir")) { fileset(dir: stub) }
    def from = new File(base, "grails-app/$dir")
    if (from.exists()) ant.copy(todir: new File(webInf, "grails-app/$dir")) { fileset(dir: from) }
}

// jQuery and jQuery UI: META-INF/resources/webjars/** of the WebJars, under webapp/webjars
project.artifacts.findAll { it.groupId == 'org.webjars' }.each { artifact ->
    def zip = new ZipFile(artifact.file)
    zip.entries().findAll { !it.directory && it.name.startsWith('META-INF/resources/webjars/') }.each { entry ->
        def out = new File(webapp, entry.name - 'META-INF/resources/')
        out.parentFile.mkdirs()
        out.bytes = zip.getInputStream(entry).bytes
    }
    zip.close()
}
def datepickerFr = new File(webapp, 'webjars').listFiles().collect { new File(it, '1.9.2/development-bundle/ui/i18n/jquery.ui.datepicker-fr.js') }.find { it.exists() }
ant.copy(file: datepickerFr, todir: new File(webapp, 'js'))
if (new File(base, 'stubs/webapp').exists()) ant.copy(todir: webapp) { fileset(dir: new File(base, 'stubs/webapp')) }

// messages: read by the runtime as ISO-8859-1, so non-ASCII letters are written as unicode escapes
new File(webInf, 'grails-app/i18n').eachFileMatch(~/.*\.properties/) { f ->
    f.setText(f.getText('UTF-8').collect { (it as char) < 128 ? it : String.format('\\' + 'u%04x', (int) (it as char)) }.join(''), 'ISO-8859-1')
}

// grails.xml: every artefact class of grails-app and stubs/grails-app (Config, DataSource and the
// spring resources script are read by name, not listed)
def artefacts = []
[new File(base, 'grails-app'), new File(base, 'stubs/grails-app')].findAll { it.exists() }.each { root ->
    root.eachFileRecurse { f ->
        def path = root.toPath().relativize(f.toPath()).toString().replace(File.separator, '/')
        if (!f.name.endsWith('.groovy') || path.startsWith('conf/spring/') || path in ['conf/Config.groovy', 'conf/DataSource.groovy']) return
        def pkg = (f.text =~ /(?m)^\s*package\s+([\w.]+)/)
        artefacts << ((pkg ? pkg[0][1] + '.' : '') + (f.name - '.groovy'))
    }
}
new File(webInf, 'grails.xml').withWriter('UTF-8') { w ->
    def xml = new groovy.xml.MarkupBuilder(w)
    xml.grails {
        resources { artefacts.sort().each { resource(it) } }
        plugins { plugin('HibernateGrailsPlugin') }
    }
}

// precompiled pages: parts from <class>.html ("@@ part N @@" lines start each part)
def views = new Properties()
new File(base, 'src/main/gsp').eachFileMatch(~/.*\.groovy/) { page ->
    def className = page.name - '.groovy'
    def viewPath = (page.text =~ /["'](\/WEB-INF\/grails-app\/views\/[^"']+\.gsp)["']/)[0][1]
    views[viewPath] = className
    // render(view: '../x/_y') and g:render(template: '../x/y') from another folder ask for <folder>/../x/...
    new File(base, 'grails-app/controllers/daltazo').eachFile { c ->
        def folder = c.name - 'Controller.groovy'
        views[viewPath.replace('/views/', "/views/${folder[0].toLowerCase()}${folder.substring(1)}/../")] = className
    }
    def partsFile = new File(page.parentFile, className + '.html')
    def parts = []
    if (partsFile.exists()) {
        def current = null
        partsFile.getText('UTF-8').split('\n', -1).each { line ->
            def m = line =~ /^@@ part (\d+) @@$/
            if (m) {
                assert m[0][1] as int == parts.size(): "$partsFile: part ${parts.size()} expected"
                current = []
                parts << current
            } else if (current != null) {
                current << line
            }
        }
    }
    new File(classes, className + '_html.data').withDataOutputStream { out ->
        out.writeInt(parts.size())
        parts.each { out.writeUTF(it.join('\n')) }
    }
}
new File(classes, 'gsp').mkdirs()
new File(classes, 'gsp/views.properties').withOutputStream { views.store(it, 'precompiled pages') }
