/*
 * Stand-in for the Hibernate GORM plugin's descriptor, whose plugin zip is not served: it hands on
 * to HibernatePluginSupport of the served grails-hibernate jar, which sets up the session factory,
 * the transaction manager and the GORM methods of the domain classes.
 */
import grails.util.GrailsUtil
import org.codehaus.groovy.grails.plugins.orm.hibernate.HibernatePluginSupport

class HibernateGrailsPlugin {
    def version = GrailsUtil.grailsVersion
    def dependsOn = [dataSource: version, i18n: version, core: version, domainClass: version]
    def loadAfter = ['controllers', 'domainClass']
    def observe = ['domainClass']

    def doWithSpring = HibernatePluginSupport.doWithSpring
    def doWithDynamicMethods = HibernatePluginSupport.doWithDynamicMethods
    def onChange = HibernatePluginSupport.onChange
}
