<div class="fieldcontain ${hasErrors(bean: typeCasInstance, field: 'libelle', 'error')} required">
	<label for="libelle"><g:message code="typeCas.libelle.label" default="Libellé"/> <span class="required-indicator">*</span></label>
	<g:textField name="libelle" maxlength="100" required="" value="${typeCasInstance?.libelle}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: typeCasInstance, field: 'examenType', 'error')}">
	<label for="examenType"><g:message code="typeCas.examenType.label" default="Examen type"/></label>
	<g:textArea name="examenType" cols="40" rows="5" maxlength="500" value="${typeCasInstance?.examenType}"/>
</div>
