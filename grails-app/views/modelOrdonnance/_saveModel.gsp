<div id="saveModel">
<g:if test="${msg}"><div class="message">${msg}</div></g:if>
<g:if test="${!saved}">
<g:formRemote name="saveModelForm" url="[controller: 'modelOrdonnance', action: 'addModelFromOrdonnance']" update="saveModel">
<g:hiddenField name="ordonnanceid" value="${ordonnanceInstance?.id ?: params.ordonnanceid}"/>
<label for="model.libelle"><g:message code="modelOrdonnance.save.label" default="Enregistrer comme modèle"/></label>
<g:textField name="model.libelle" size="30" required=""/>
<g:submitButton name="ok" value="Enregistrer" class="keepvisible"/>
</g:formRemote>
</g:if>
</div>
