/*
 * Renders a form fragment for editing a visit's notes, interleaving fixed HTML parts with the
 * application name, an error class, a localized label and a notes text area.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import daltazo.AppParams

public class gsp_daltazo_visite_notes_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/visite/_notes.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        printHtmlPart(1)
        codecOut.print(AppParams.appName)
        printHtmlPart(2)
        // Emits 'error' only when visiteInstance has a validation error on field 'notes'.
        codecOut.print(hasErrors(bean: visiteInstance, field: 'notes', 'error'))
        printHtmlPart(3)
        invokeTag('message','g',7,['code':("visite.notes.label"),'default':("Notes")],-1)
        printHtmlPart(4)
        // The safe-navigation operator gives a null value when no visiteInstance is bound.
        invokeTag('textArea','g',10,['name':("notes"),'id':("htmlbox_icon_set_green"),'cols':("40"),'rows':("12"),'maxlength':("2500"),'value':(visiteInstance?.notes)],-1)
        printHtmlPart(5)
        codecOut.print(AppParams.appName)
        printHtmlPart(6)
    }
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1475564591000L
    public static final String DEFAULT_CODEC = null
    protected void init() {
        // Points the page at the shared, empty static tag map.
        this.jspTags = JSP_TAGS
    }
}
