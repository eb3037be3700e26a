<div class="fieldcontain ${hasErrors(bean: diagnostiqueInstance, field: 'libelle', 'error')}">
	<label for="libelle"><g:message code="diagnostique.libelle.label" default="Libellé"/></label>
	<g:textField name="libelle" value="${diagnostiqueInstance?.libelle}"/>
</div>
