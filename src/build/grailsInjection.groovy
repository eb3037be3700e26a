// Compiler configuration for gmavenplus: runs the Grails 2.2 compile-time injection
// (GORM on domain classes, controller/taglib/service APIs) on the grails-app sources,
// as the Grails project compiler does.
import org.codehaus.groovy.ast.ClassNode
import org.codehaus.groovy.classgen.GeneratorContext
import org.codehaus.groovy.control.CompilePhase
import org.codehaus.groovy.control.SourceUnit
import org.codehaus.groovy.control.customizers.CompilationCustomizer
import org.codehaus.groovy.grails.compiler.injection.GrailsAwareInjectionOperation

def injection = new GrailsAwareInjectionOperation()
configuration.addCompilationCustomizers(new CompilationCustomizer(CompilePhase.CANONICALIZATION) {
    void call(SourceUnit source, GeneratorContext context, ClassNode classNode) {
        injection.call(source, context, classNode)
    }
})
