/*
 * Renders a form fragment for etatInstance by interleaving static HTML parts with tag calls: a
 * libelle text field, then one link per related cas, then a link to create a cas. Each field
 * wrapper gets the 'error' class when the bean has errors on that field.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_etat_form_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/etat/_form.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
codecOut.print(hasErrors(bean: etatInstance, field: 'libelle', 'error'))
printHtmlPart(1)
invokeTag('message','g',7,['code':("etat.libelle.label"),'default':("Libelle")],-1)
printHtmlPart(2)
invokeTag('textField','g',10,['name':("libelle"),'maxlength':("50"),'value':(etatInstance?.libelle)],-1)
printHtmlPart(3)
codecOut.print(hasErrors(bean: etatInstance, field: 'cases', 'error'))
printHtmlPart(4)
invokeTag('message','g',15,['code':("etat.cases.label"),'default':("Cases")],-1)
printHtmlPart(5)
// Over a null instance or null cases, the loop runs zero times and no links are printed.
for( c in (etatInstance?.cases) ) {
printHtmlPart(6)
createTagBody(2, {->
codecOut.print(c?.encodeAsHTML())
})
invokeTag('link','g',21,['controller':("cas"),'action':("show"),'id':(c.id)],2)
printHtmlPart(7)
}
printHtmlPart(8)
createTagBody(1, {->
codecOut.print(message(code: 'default.add.label', args: [message(code: 'cas.label', default: 'Cas')]))
})
// Sends the current etat id as the etat.id parameter; it is null when etatInstance is null.
invokeTag('link','g',24,['controller':("cas"),'action':("create"),'params':(['etat.id': etatInstance?.id])],1)
printHtmlPart(9)
}
public static final Map JSP_TAGS = new HashMap()
@Override
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1442233208000L
public static final String DEFAULT_CODEC = null
}
