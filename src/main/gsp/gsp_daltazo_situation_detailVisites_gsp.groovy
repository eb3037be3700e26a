/*
 * Renders an HTML table of visits from visiteInstanceList, one row per visit. Static markup comes
 * from indexed HTML parts between the dynamic values. Each row links to the visit's show action
 * and lists its date, motif, control flag, paid and remaining amounts, and the patient's
 * insurance.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

public class gsp_daltazo_situation_detailVisites_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/situation/_detailVisites.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
invokeTag('message','g',4,['code':("visite.cas.label"),'default':("Cas")],-1)
printHtmlPart(1)
// Starts at 0, so the first row is 'even' and the second 'odd'.
def i = 0
for( visiteInstance in (visiteInstanceList) ) {
printHtmlPart(2)
// alternate row classes by position in the list
codecOut.print(i++ % 2 == 0 ? 'even' : 'odd')
printHtmlPart(3)
// Link text is the patient followed by the case in parentheses, HTML-encoded together.
createTagBody(2, {->
codecOut.print(("" + visiteInstance.cas.patient + " (" + visiteInstance.cas + ")").encodeAsHTML())
})
invokeTag('link','g',17,['controller':("visite"),'action':("show"),'id':(visiteInstance.id)],2)
printHtmlPart(4)
// The pattern drops the year, so 5 March prints as 05/03.
codecOut.print(visiteInstance.dateVisite.format("dd/MM"))
printHtmlPart(5)
codecOut.print(fieldValue(bean: visiteInstance, field: "motif"))
printHtmlPart(4)
codecOut.print(visiteInstance.control ? 'Oui' : '')
printHtmlPart(6)
// With fr_FR and two minimum fraction digits, 12.5 prints as 12,50.
invokeTag('formatNumber','g',21,['locale':("fr_FR"),'minFractionDigits':("2"),'number':(visiteInstance.regle())],-1)
printHtmlPart(6)
invokeTag('formatNumber','g',22,['locale':("fr_FR"),'minFractionDigits':("2"),'number':(visiteInstance.reste())],-1)
printHtmlPart(7)
// Safe navigation yields null instead of throwing when the case, patient or insurance is missing.
codecOut.print(visiteInstance?.cas?.patient?.assurance?.encodeAsHTML())
printHtmlPart(8)
}
printHtmlPart(9)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1442233209000L
public static final String DEFAULT_CODEC = null
}
