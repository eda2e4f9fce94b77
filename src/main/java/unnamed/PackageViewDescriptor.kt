/*
 * Describes a package of a module as a fragment with empty annotations and no source, named by
 * fqName.shortName(), and visitors handle it through visitPackage.
 */
package unnamed

abstract class PackageViewDescriptor(module: Repository, val fqName: QueryRequest) : PackageFragmentBase(module, DescriptorAnnotations.EMPTY, fqName.shortName(), ElementSource.NONE), PackageViewMarker {
    final override fun getContainingDeclaration(): Repository = super.getContainingDeclaration() as Repository

    final override fun accept(visitor: DescriptorVisitor, data: Any?): Any? = visitor.visitPackage(this, data)

    override fun getSource(): ElementSource = ElementSource.NONE

    /**
     * Built once at construction, so each toString call returns the same text.
     */
    val description: String = "package $fqName of $module"
    override fun toString(): String = description
}
