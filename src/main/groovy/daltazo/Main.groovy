package daltazo

import org.apache.catalina.Context
import org.apache.catalina.startup.ContextConfig
import org.apache.catalina.startup.Constants
import org.apache.catalina.startup.Tomcat

/**
 * Starts daltaZo in an embedded Tomcat at http://localhost:9080/daltazo, serving the web application
 * that the build assembles in target/webapp. System properties daltazo.port, daltazo.webapp and
 * daltazo.db (see DataSource.groovy) override the defaults.
 */
class Main {

	static Tomcat start(int port) {
		def tomcat = new Tomcat()
		tomcat.port = port
		tomcat.baseDir = new File(System.getProperty('java.io.tmpdir'), "daltazo-tomcat-$port").path
		def docBase = new File(System.getProperty('daltazo.webapp', 'target/webapp')).absoluteFile
		// dossier des documents déposés sur les cas (CasController.addDocument)
		new File(docBase, 'documents').mkdirs()
		Context context = tomcat.addContext('/daltazo', docBase.path)
		context.parentClassLoader = Main.classLoader
		def config = new ContextConfig()
		config.defaultWebXml = Constants.NoDefaultWebXml
		context.addLifecycleListener(config)
		Tomcat.addServlet(context, 'default', 'org.apache.catalina.servlets.DefaultServlet')
		context.addServletMapping('/', 'default')
		tomcat.start()
		tomcat
	}

	static void main(String[] args) {
		start(Integer.getInteger('daltazo.port', 9080)).server.await()
	}
}
