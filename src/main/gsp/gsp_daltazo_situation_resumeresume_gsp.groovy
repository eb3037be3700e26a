/*
 * Renders an HTML fragment that prints the total of payments, then scans the visit list for unpaid
 * visits and, if there are any, prints their count and one row per visit. Each row links to the
 * visit and shows its patient, date, fees and currency.
 */
import daltazo.AppParams
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_situation_resumeresume_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/situation/_resumeresume.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
codecOut.print(totalReglements)
printHtmlPart(1)
def visitesnonreglees = []
printHtmlPart(2)
for( visite in (visiteInstanceList) ) {
printHtmlPart(3)
// With no payments, sum() yields null, not zero, so the first test is what catches a visit with
// fees of 50 and no payments. Paid visits whose payments add up to zero are caught by the second
// test.
if((visite.honoraires>0 && visite.reglements.size()==0) || visite.reglements*.valeur.sum()==0){
printHtmlPart(4)
visitesnonreglees.add(visite)
printHtmlPart(5)
}
printHtmlPart(2)
}
printHtmlPart(2)
// Under Groovy truth a size of zero is false, so the whole section is skipped when no visit is
// unpaid.
if(visitesnonreglees.size()){
printHtmlPart(6)
codecOut.print(visitesnonreglees.size())
printHtmlPart(7)
for( visite in (visitesnonreglees) ) {
printHtmlPart(4)
// This body closure becomes the text of the link to the visit's show page built below.
createTagBody(3, {->
printHtmlPart(8)
codecOut.print(visite.cas.patient?.encodeAsHTML())
printHtmlPart(9)
codecOut.print(visite.dateVisite.format('dd/MM/yy'))
printHtmlPart(4)
})
invokeTag('link','g',17,['controller':("visite"),'action':("show"),'id':(visite.id)],3)
printHtmlPart(9)
codecOut.print(visite.honoraires)
printHtmlPart(9)
codecOut.print(AppParams.devise)
printHtmlPart(10)
}
printHtmlPart(11)
}
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1482778479000L
public static final String DEFAULT_CODEC = null
}
