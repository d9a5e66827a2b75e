package apps.sellaro.selflearnv21.flashcard.presentation

var questionIds = arrayListOf(
    "ILQ-1403553",
    "ILQ-846751",
    "ILQ-1031156",
    "ILQ-1152025",
    "ILQ-143866",
    "ILQ-479057",
    "ILQ-837387"
)

fun main() {
    var list= arrayListOf("1","2","3")
    var list2= arrayListOf("3","2","1")
    // Sorting both copies makes the comparison ignore order, so this prints true.
    System.out.println(list.sorted() == list2.sorted())


}
